/*
 * Declares a model class with no body, holding no data at all.
 */
package com.calvono.network.response

class EmptyModel
