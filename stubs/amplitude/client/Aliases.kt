// Minified names of the Amplitude Android SDK (com.amplitude.api, stand-in in stubs/com/amplitude/api).
package amplitude.client

typealias AmplitudeClientProvider = com.amplitude.api.Amplitude
typealias PropertyUpdate = com.amplitude.api.Identify
