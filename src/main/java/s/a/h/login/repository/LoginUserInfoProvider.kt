/*
 * Source of the logged user's email and user name.
 */
package s.a.h.login.repository

import x.a.l

interface LoginUserInfoProvider {

    fun getEmail(): l<String>

    fun getUserName(): l<String>
}
