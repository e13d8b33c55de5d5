/*
 * Implements DataSource around the Retrofit-created CirCumApi that Koin passes into the
 * constructor.
 */
package com.calvono.circum.data

import com.calvono.circum.data.api.CirCumApi

class Repository(val api: CirCumApi) : DataSource {

}
