// Minified names of RxPermissions (com.tbruyelle.rxpermissions2) that the Kotlin files use.
package s.x.a

typealias e = com.tbruyelle.rxpermissions2.RxPermissions
