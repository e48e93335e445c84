// Stands in for MVICore's Binder under the name the login form uses (com.mvi.core.binder.LifecycleBinder).
package com.mvi.core.binder

typealias LifecycleBinder = com.badoo.mvicore.binder.Binder
