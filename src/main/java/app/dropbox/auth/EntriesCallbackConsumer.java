package app.dropbox.auth;

import java.util.List;

import s.j.a.r.g.u_2;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EntriesCallbackConsumer implements Consumer {
    public final u.u.f.a_2 $callback;
    public final DropBoxDataSource owner;

    public EntriesCallbackConsumer(u.u.f.a_2 callback, DropBoxDataSource dropBoxDataSource) {
        this.$callback = callback;
        this.owner = dropBoxDataSource;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        s.j.a.r.g.q result = (s.j.a.r.g.q) obj;
        u.u.f.a_2 callback = this.$callback;
        Intrinsics.g(callback, "$callback");
        Intrinsics.g(this.owner, "this$0");
        List<u_2> list = result.a;
        Intrinsics.f(list, "it.entries");
        // Entries become media items; the second argument is b_4 only when c_3 is true, and null
        // otherwise.
        callback.a(this.owner.toMediaItems(list), result.c_3 ? result.b_4 : null);
    }
}
