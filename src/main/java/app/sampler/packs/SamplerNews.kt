/*
 * News the sampler sends its view; its one case carries no data.
 */
package app.sampler.packs

sealed class SamplerNews {
    object SamplerNewsNone : SamplerNews()
}
