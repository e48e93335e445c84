/*
 * Gathers small static helpers that other classes call in place of repeated inline code. Most
 * append values to a StringBuilder, or build a new one, and return the text. Others run Kotlin
 * null checks, small int and float formulas, hash steps and map or bundle builders, or make
 * one-line calls into fragment, logging, network, database and ad-mediation objects. There are no
 * fields, so each method works only on its arguments and calls need no order. Methods given a
 * StringBuilder change it in place, and those returning a String give the builder's whole text,
 * not just the part they added; a leading int passed to new StringBuilder(int) only sets capacity
 * and never reaches the text.
 */
package app.util2;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.ironsource.mediationsdk.logger.IronLog;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Scope;

import app.dj.analytics.Analyst;
import app.dj.fx.state.EffectState;
import playbutton.PlayButtonFeature;
import playbutton.PlayButtonState;
import app.tidal.remote.TidalRemoteRepository;
import app.vast.elements.TagListAdderConsumer;
import app.effect.roll.RollFragment;
import app.network.SessionInfo;
import app.tidal.local.TidalSession;

import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Regex;

/**
 * Holds only static methods and no fields, so nothing needs an instance.
 */
public class Helpers {

  /** The string under the key, or null when the key is missing or holds JSON null. */
  public static String getStringOrNull(org.json.JSONObject json, String key) {
    // A present non-string value comes back as its text, so a stored number 5 gives "5".
    return json.isNull(key) ? null : json.optString(key);
  }
    /**
     * Once list passes the check it is not read again. list3's elements are added to list2 only
     * when list3 is non-null, so a null list3 leaves list2 as it was.
     */
    public static void addAllIfNotNull(List list, List list2, List list3) {
        // Throws if list is null.
        list.getClass();
        Objects.onNotNull(list3, value -> list2.addAll(value));
    }

    /**
     * The returned text includes whatever sb already held: with sb holding "x=", passing 3 and ";"
     * returns "x=3;", and sb keeps that text.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Wraps the flag in a new PlayButtonState for each call; any exception thrown by accept
     * reaches the caller unchanged.
     */
    public static void acceptFlag(boolean z, PlayButtonFeature playButtonFeature) throws Exception {
        playButtonFeature.accept(new PlayButtonState(z));
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The pattern is compiled again on every call, and matches needs the whole input to fit, so
     * "a+" matches "aaa" but not "aab".
     */
    public static boolean matchesPattern(String str, String str2) {
        return new Regex(str).matches(str2);
    }

    /**
     * The product is taken before the division, which truncates toward zero: (3*5)/4+1 gives
     * 15/4=3, plus 1, so 4. An i3 of zero throws ArithmeticException, and a large product wraps.
     */
    public static int computeScaledOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    public static Bundle createStringBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    public static String appendObjectAndString(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Sets the flag on the view passed in but returns the fragment's own root view, which may be a
     * different view and is null when the fragment has no view.
     */
    public static View updateActivation(RollFragment rollFragment, EffectState effectState, float f, View view) {
        view.setActivated(rollFragment.isRollActive(effectState, f));
        return rollFragment.getView();
    }

    /**
     * The cast picks append(Object); a null str is written as the four characters "null", so a
     * null str with ',' gives "null,".
     */
    public static String appendNullableStringAndChar(StringBuilder sb, String str, char c) {
        sb.append((Object) str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * str is only the expression name used in the message if beginTransaction gave null. The
     * transaction is not committed here, so the caller must commit it.
     */
    public static FragmentTransaction createFragmentTransaction(FragmentManager fragmentManager, String str) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, str);
        return fragmentTransaction;
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only the first manager is null-checked. The transaction always comes from fragmentManager2,
     * with str2 naming it in any failure message.
     */
    public static FragmentTransaction createTransactionPair(FragmentManager fragmentManager, String str, FragmentManager fragmentManager2, String str2) {
        Intrinsics.checkNotNullExpressionValue(fragmentManager, str);
        FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, str2);
        return fragmentTransaction;
    }

    public static String appendStringAndTwoChars(StringBuilder sb, String str, char c, char c2) {
        sb.append(str);
        sb.append(c);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static Format.Builder createFormatBuilder(int i) {
        Format.Builder builder = new Format.Builder();
        builder.setId(i);
        return builder;
    }

    public static String appendTwoStringsAndInt(StringBuilder sb, String str, String str2, int i) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Uses the raw bits, so 0.0f and -0.0f hash differently: hashFloatBits(0.0f, 7, 31) is
     * (0+7)*31=217, while -0.0f starts from Integer.MIN_VALUE.
     */
    public static int hashFloatBits(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * i is only the builder capacity: createParserException(20, "Bad size: ", 7, cause) gives the
     * message "Bad size: 7" with cause attached.
     */
    public static ParserException createParserException(int i, String str, int i2, Throwable th) {
        return new ParserException(new StringBuilder(i).append(str).append(i2).toString(), th);
    }

    public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The parcel is recycled right after its binder is read, so the caller must not touch it
     * again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static String appendThrowableAndChar(StringBuilder sb, Throwable th, char c) {
        sb.append(th);
        sb.append(c);
        return sb.toString();
    }

    /**
     * list is only null-checked; the consumer is built over list2.
     */
    public static TagListAdderConsumer createFromLists(List list, List list2) {
        // Throws if list is null.
        list.getClass();
        return new TagListAdderConsumer(list2);
    }

    /**
     * String.valueOf turns a null str into "null", so null with 3 gives 4+3=7 instead of throwing.
     */
    public static int computeStringLengthSum(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * str and str2 become a single Pair, which goes through l1 before it reaches request along
     * with str3; the Single is returned unsubscribed, so nothing is sent until a subscriber
     * arrives.
     */
    public static Single requestPair(String str, String str2, SessionInfo sessionInfo, String str3) {
        return sessionInfo.request(str3, x.a.b0.b.a_2.l1(new Pair<>(str, str2)));
    }

    /** A GET of the url with the one header, as requestPair. */
    public static Single requestWithHeader(String str, String str2, SessionInfo sessionInfo, String str3) {
        return requestPair(str, str2, sessionInfo, str3);
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Any IOException from the deserializer reaches the caller.
     */
    public static Object parseWithDeserializer(com.dropbox.core.stone.StoneSerializer deserializer, com.fasterxml.jackson.core.JsonParser jsonReader) throws IOException {
        return deserializer.deserialize(jsonReader);
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * checkNotNull throws when the relay holds no value yet; str names the value in the second
     * check's message.
     */
    public static Object fetchCheckedValue(com.jakewharton.rxrelay2.BehaviorRelay behaviorRelay, String str) {
        Object value = behaviorRelay.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, str);
        return value;
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * i only sets capacity: 10, "id=", 5 gives "id=5".
     */
    public static String concatIntStringInt(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * A throwable with no message appends "null".
     */
    public static String appendLocalizedMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getLocalizedMessage());
        return sb.toString();
    }

    public static String concatIntStrIntStrInt(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static String concatIntStrLongStr(int i, String str, long j, String str2) {
        return new StringBuilder(i).append(str).append(j).append(str2).toString();
    }

    /**
     * Arrays.copyOf trims the array to i items or pads it with nulls, so with two arguments and
     * i=3 the third %s prints "null". Formatting uses the default locale.
     */
    public static String formatArgs(Object[] objArr, int i, String str, String str2) {
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    /**
     * Overflow wraps silently, as with any int sum.
     */
    public static int sumFourInts(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * The locale decides separators, so "%.1f" of 1.5 gives "1,5" under a German locale.
     */
    public static String formatLocalizedArgs(Object[] objArr, int i, Locale locale, String str, String str2) {
        String format = String.format(locale, str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    public static String concatThreeStringsWithCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithText(int i, String str) {
        return new StringBuilder(i).append(str);
    }

    /**
     * string() reads the whole body into memory and closes it, so the body can be read only once.
     * The checks run before the read, and str and str2 only name the checked parameters.
     */
    public static String readResponseBody(TidalRemoteRepository tidalRemoteRepository, String str, ResponseBody responseBody, String str2) throws IOException {
        Intrinsics.checkNotNullParameter(tidalRemoteRepository, str);
        Intrinsics.checkNotNullParameter(responseBody, str2);
        return responseBody.string();
    }

    /**
     * Throws on a null str, unlike combineHash below, which counts null as 0.
     */
    public static int hashStringWithFactors(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * (5-2)*3+1 gives 10; the order is subtract, multiply, add.
     */
    public static float scaleDifference(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * The token is saved before it is returned, so the session holds it even if the caller then
     * fails.
     */
    public static String storeAccessToken(TidalRefreshTokenResponse tidalRefreshTokenResponse, TidalSession tidalSession) {
        tidalSession.saveAccessToken(tidalRefreshTokenResponse.getAccessToken());
        return tidalRefreshTokenResponse.getAccessToken();
    }

    public static StringBuilder buildIntStrIntStrInt(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3);
    }

    /**
     * (10-2)/4+1 gives 3. A zero f3 throws nothing but yields Infinity or NaN.
     */
    public static float divideDifference(float f, float f2, float f3, float f4) {
        return ((f - f2) / f3) + f4;
    }

    /**
     * getName gives the full binary name, for example "java.lang.String", or "Outer$Inner" for a
     * nested class.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static StringBuilder buildIntStrLongStr(int i, String str, long j, String str2) {
        return new StringBuilder(i).append(str).append(j).append(str2);
    }

    /**
     * List.hashCode depends on every element, so two lists with equal contents give equal results.
     */
    public static int hashListWithFactors(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static String appendClassNameAndString(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildIntFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /**
     * Returns nothing, so the caller reads the text from the builder it passed in.
     */
    public static void appendFormatLabel(MaxAdFormat maxAdFormat, StringBuilder sb, String str) {
        sb.append(maxAdFormat.getLabel());
        sb.append(str);
    }

    public static String appendSimpleClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Each checked value is followed by the name shown in its message; the checks run in order, so
     * the first null found is the one reported.
     */
    public static void checkNonNullPairs(TidalRemoteRepository tidalRemoteRepository, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(tidalRemoteRepository, str);
        Intrinsics.checkNotNullParameter(str2, str3);
        Intrinsics.checkNotNullParameter(str4, str5);
    }

    /** checkNonNullPairs, as the streaming catalogue's request mappers call it. */
    public static void checkParametersNotNull(TidalRemoteRepository tidalRemoteRepository, String str, String str2, String str3, String str4, String str5) {
        checkNonNullPairs(tidalRemoteRepository, str, str2, str3, str4, str5);
    }

    /** checkNonNullPairs, as the streaming catalogue's header mappers call it. */
    public static void checkNotNullParameters(TidalRemoteRepository tidalRemoteRepository, String str, String str2, String str3, String str4, String str5) {
        checkNonNullPairs(tidalRemoteRepository, str, str2, str3, str4, str5);
    }

    /**
     * getSimpleName drops the package: String.class with "=" and ";" gives "String=String;". An
     * anonymous class has an empty simple name.
     */
    public static String appendSimpleNameTwice(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithStrIntStr(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static String appendClassNameAndStrings(Class cls, StringBuilder sb, String str, String str2, String str3) {
        sb.append(cls.getName());
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder buildStrIntStrIntStr(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * A null str becomes "null", so null and 5 give "null5".
     */
    public static String concatStringInt(String str, int i) {
        return str + i;
    }

    public static StringBuilder buildStrLongStr(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    /**
     * Adds, multiplies, then subtracts from i4: 2, 3, 4, 30 gives 30-(5*4)=10.
     */
    public static int computeRemainder(int i, int i2, int i3, int i4) {
        return i4 - ((i + i2) * i3);
    }

    public static StringBuilder buildTwoStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String concatStringIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * disposable2 is not checked before it is added. If the composite is already disposed, add
     * disposes disposable2 at once instead of keeping it.
     */
    public static void dispatchWithChecks(Disposable disposable, String str, io.reactivex.disposables.CompositeDisposable emitter, String str2, Disposable disposable2) {
        Intrinsics.checkNotNullParameter(disposable, str);
        Intrinsics.checkNotNullParameter(emitter, str2);
        emitter.add(disposable2);
    }

    public static String concatStringIntStringInt(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void appendClassNameWithSuffix(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    public static String concatStrIntStrIntStr(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /**
     * Throws on a null str, unlike computeStringLengthSum.
     */
    public static int computeLengthSum(String str, int i, int i2) {
        return str.length() + i + i2;
    }

    public static String concatStringLong(String str, long j) {
        return str + j;
    }

    /**
     * Returns a mutable HashMap holding the one entry, so callers may add more.
     */
    public static HashMap createSingletonMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /** A consumer that adds each value to list (list2 is the same list). */
    public static com.smaato.sdk.core.util.fi.Consumer listAdder(List list, List list2) {
        // Each accepted value is passed to list2's add; list itself is not read.
        return list2::add;
    }

    /**
     * exc becomes the cause of a new exception whose message is str, and str2 goes to buildFrom.
     */
    public static void addParseError(String str, Exception exc, String str2, List list) {
        list.add(ParseError.buildFrom(str2, new Exception(str, exc)));
    }

    public static String concatStringLongString(String str, long j, String str2) {
        return str + j + str2;
    }

    /**
     * Each call on the map is locked on the map, but iterating over its views still needs the
     * caller to hold that lock.
     */
    public static Map createSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Gives the same epoch milliseconds as System.currentTimeMillis, through a throwaway Date.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    public static String concatStringUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * The contents are copied first, so later changes to hashMap do not show, and any write to the
     * result throws UnsupportedOperationException.
     */
    public static Map copyAsUnmodifiableMap(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Same shape as requestPair: one Pair goes through l1, with str3 sent as the first argument.
     */
    public static void sendPair(String str, String str2, Analyst analyst, String str3) {
        analyst.send(str3, x.a.b0.b.a_2.l1(new Pair<>(str, str2)));
    }

    public static String concatStringFragmentString(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Registers a contextual serializer for kClass from the result of G1 on cls's type, then
     * returns the KClass of cls2, which can differ from both.
     */
    public static KClass bindClassPair(Class cls, kotlinx.serialization.modules.SerializersModuleBuilder binder, KClass kClass, Class cls2) {
        binder.contextual(kClass, x.a.b0.b.a_2.G1(Reflection.typeOf(cls)));
        return Reflection.getOrCreateKotlinClass(cls2);
    }

    /**
     * str3 is the log tag; the message is str followed by str2.
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, str + str2);
    }

    public static String concatStringFile(String str, File file) {
        return str + file;
    }

    /**
     * The scope is only null-checked; the returned token comes from type alone.
     */
    public static TypeToken resolveTypeAdapter(Type type, String str, Scope<?> typeRegistry, String str2) {
        TypeToken key = TypesKt.TT(type);
        Intrinsics.checkNotNullParameter(key, str);
        Intrinsics.checkNotNullParameter(typeRegistry, str2);
        return key;
    }

    /**
     * new StringBuilder(str) throws on a null str, where concatTwoStrings would write "null".
     */
    public static String joinStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * i is only capacity; str2 is the tag, and the message is str followed by i2.
     */
    public static void logWarningWithBuilder(int i, String str, int i2, String str2) {
        Log.w(str2, new StringBuilder(i).append(str).append(i2).toString());
    }

    /**
     * Three value-and-name pairs, checked in order, so a null in str3 is reported under the name
     * str4.
     */
    public static void checkNonNullStringPairs(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(str3, str4);
        Intrinsics.checkNotNullParameter(str5, str6);
    }

    public static String concatTwoStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * Negative numbers print in two's complement: 255 gives "ff", -1 gives "ffffffff".
     */
    public static void appendHexAndString(int i, StringBuilder sb, String str) {
        sb.append(Integer.toHexString(i));
        sb.append(str);
    }

    public static void appendIntStrIntStr(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * (20-2*3)/4 gives 14/4=3, truncating; i4 of zero throws ArithmeticException.
     */
    public static int computeQuotient(int i, int i2, int i3, int i4) {
        return (i3 - (i * i2)) / i4;
    }

    /**
     * Each int is boxed to Integer under the key that follows it. When keys repeat, the later put
     * wins, so equal str and str4 keep only i4.
     */
    public static void putFourEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static void appendStringCharString(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static String joinThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The statements run one by one in the given order, each on its own unless the caller opened a
     * transaction; if one throws, the rest do not run.
     */
    public static void executeStatements(SQLiteDatabase database, String str, String str2, String str3, String str4) {
        database.execSQL(str);
        database.execSQL(str2);
        database.execSQL(str3);
        database.execSQL(str4);
    }

    public static void appendStringLongString(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static String concatThreeStringsPlain(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * i2 goes straight through as the flags, so 0 leaves the matched entry in place while the
     * inclusive flag pops it as well.
     */
    public static void addFragmentOperation(FragmentManager fragmentManager, String str, int i, int i2, boolean z) {
        // pops by name when no id is given, as the queued pop-back-stack operation does
        if (i < 0) {
            fragmentManager.popBackStack(str, i2);
        } else {
            fragmentManager.popBackStack(i, i2);
        }
    }

    /**
     * sb keeps str after the call, so reusing the builder repeats earlier text.
     */
    public static void logToAdapter(StringBuilder sb, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        sb.append(str);
        byteDanceMediationAdapter.log(sb.toString());
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Both strings stay in sb after logging.
     */
    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static void appendThreeStringsBuilder(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static String concatStringType(String str, Type type) {
        return str + type;
    }

    /**
     * Every other setting keeps the Paint defaults.
     */
    public static Paint createPaint(boolean z) {
        Paint paint = new Paint();
        paint.setAntiAlias(z);
        return paint;
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static void appendFourStringsBuilder(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /** One step of a hash over fields: adds the string's hash (0 for null), then multiplies. */
    public static int combineHash(String str, int hash, int multiplier) {
        // "a" with 1 and 31 gives (1+97)*31=3038.
        return (hash + (str != null ? str.hashCode() : 0)) * multiplier;
    }
}
