/*
 * Declares an empty parameter class with no fields or methods.
 */
package com.calvono.network.params

class BaseParams {
}
