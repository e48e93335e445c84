package app.dropbox.auth;

import java.util.List;

import s.j.a.r.g.u_2;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EntriesCallbackWithErrorConsumer implements Consumer {
    public final u.u.f.c $callback;
    public final DropBoxDataSource owner;

    public EntriesCallbackWithErrorConsumer(u.u.f.c callback, DropBoxDataSource dropBoxDataSource) {
        this.$callback = callback;
        this.owner = dropBoxDataSource;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        s.j.a.r.g.q result = (s.j.a.r.g.q) obj;
        u.u.f.c callback = this.$callback;
        Intrinsics.g(callback, "$callback");
        Intrinsics.g(this.owner, "this$0");
        List<u_2> list = result.a;
        Intrinsics.f(list, "it.entries");
        // Same mapping as EntriesCallbackConsumer, but with three arguments: the middle one is
        // always null, and the last is b_4 only when c_3 is true.
        callback.a(this.owner.toMediaItems(list), null, result.c_3 ? result.b_4 : null);
    }
}
