// Minified names of Insetter (dev.chrisbanes.insetter) that the Kotlin files import.
package v.a.a

typealias e = dev.chrisbanes.insetter.InsetterApplyTypeDsl
typealias f = dev.chrisbanes.insetter.InsetterDsl
