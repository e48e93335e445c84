/*
 * Collects cross-app ids published by content providers of installed packages. For each package it
 * gathers the non-null provider authorities and queries each authority that passes the z.b0.a_2.M
 * check for the g_uuid and g_time_created columns, building one CrossAppId per row. Results are
 * combined per provider, then per package, in package order. A provider that fails the check,
 * returns no cursor or throws contributes q.a instead, so one failing app does not stop the scan.
 */
package app.id;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import z.p.h;
import z.p.q;
import z.v.c.k;

public final class IdProviderScanner {
    public final Application application;

    public IdProviderScanner(Application application) {
        k.g(application, "application");
        this.application = application;
    }

    @SuppressLint("QueryPermissionsNeeded")
    public final List<CrossAppId> scanProviders() {
        // Flag 8 asks the package manager to fill each PackageInfo.providers array, which the loop
        // below reads.
        List<PackageInfo> packages = application.getPackageManager().getInstalledPackages(8);
        k.f(packages, "application.packageManag\u2026ageManager.GET_PROVIDERS)");
        ArrayList<CrossAppId> scanProviders = new ArrayList<>();
        for (PackageInfo pack : packages) {
            ProviderInfo[] providers = pack.providers;
            // Packages without providers give null here; an empty array keeps the loop uniform.
            if (providers == null) {
                providers = new ProviderInfo[0];
            }
            ArrayList<String> providersAuthorities = new ArrayList<>();
            int count = providers.length;
            for (int index = 0; index < count; index++) {
                String authority = providers[index].authority;
                if (authority != null) {
                    providersAuthorities.add(authority);
                }
            }
            ArrayList<CrossAppId> packageIds = new ArrayList<>();
            for (String providerAuthority : providersAuthorities) {
                Iterable providerIds;
                if (z.b0.a_2.M(providerAuthority, "com.dradario.id.provider", false, 2)) {
                    try {
                        // The content URI has only a scheme and an authority, with no path, and
                        // the query asks for the two id columns only.
                        Cursor cursor = application.getContentResolver().query(new Uri.Builder().authority(providerAuthority)
                                .scheme("content").build(), new String[]{"g_uuid", "g_time_created"}, null, null, null);
                        List<CrossAppId> idsInCursor = null;
                        if (cursor != null) {
                            ArrayList<CrossAppId> ref = new ArrayList<>();
                            try {
                                int uuidIndex = cursor.getColumnIndex("g_uuid");
                                int timeCreatedIndex = cursor.getColumnIndex("g_time_created");
                                // Every row becomes one CrossAppId, read through the two column
                                // indexes found above, in cursor order.
                                while (cursor.moveToNext()) {
                                    String uuid = cursor.getString(uuidIndex);
                                    k.f(uuid, "it.getString(uuidIndex)");
                                    long timeCreated = cursor.getLong(timeCreatedIndex);
                                    ref.add(new CrossAppId(uuid, timeCreated));
                                }
                            } catch (Throwable readError) {
                                // closes the cursor, keeping the original failure
                                x.a.b0.b.a_2.R(cursor, readError);
                                throw readError;
                            }
                            // Runs on the success path too, after all rows are read and before the
                            // ids are used.
                            x.a.b0.b.a_2.R(cursor, null);
                            idsInCursor = ref;
                        }
                        if (idsInCursor != null) {
                            providerIds = idsInCursor;
                        } else {
                            providerIds = q.a;
                        }
                    } catch (Throwable queryError) {
                        providerIds = q.a;
                    }
                } else {
                    providerIds = q.a;
                }

                h.b(packageIds, providerIds);
            }
            h.b(scanProviders, packageIds);
        }
        return scanProviders;
    }
}
