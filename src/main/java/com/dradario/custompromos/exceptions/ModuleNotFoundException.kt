package com.dradario.custompromos.exceptions

/**
 * Thrown when a module's output is asked for before the modules pipe holds one for that module.
 */
class ModuleNotFoundException(moduleClass: Class<*>) : Exception("Module not found in the modules pipe: $moduleClass")
