/*
 * ProductFactory resolves its ConnectivityObserver through this token, with no tag.
 */
package app.di

import app.core.ConnectivityObserver
import r.a.a.i0

class ReceiptToken : i0<ConnectivityObserver>()
