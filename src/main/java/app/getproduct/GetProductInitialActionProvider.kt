/*
 * Sends exactly one Get wish to every new feature instance.
 */
package app.getproduct

import io.reactivex.Observable

object GetProductInitialActionProvider : () -> Observable<GetProductWish> {

    override fun invoke(): Observable<GetProductWish> = Observable.just(GetProductWish.Get)
}
