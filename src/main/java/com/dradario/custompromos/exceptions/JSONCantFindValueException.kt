/*
 * Defines a JSONException subtype built with a null message.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class JSONCantFindValueException protected constructor() : JSONException(null as String?)
