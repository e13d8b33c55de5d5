/*
 * A Serializable class with no fields, for places that need a value but carry no content.
 */
package com.calvono.network

import java.io.Serializable

class Empty : Serializable
