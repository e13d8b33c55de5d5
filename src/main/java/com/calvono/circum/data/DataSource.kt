/*
 * Abstraction that the Koin module binds to Repository for injection into consumers.
 */
package com.calvono.circum.data

interface DataSource {

}
