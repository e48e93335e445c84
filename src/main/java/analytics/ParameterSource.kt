package analytics

/** The app module's request-parameter controller ([ParameterController]), which the core script asks through its global. */
interface ParameterSource
