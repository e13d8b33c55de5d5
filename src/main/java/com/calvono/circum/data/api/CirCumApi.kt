/*
 * Retrofit service interface; the Koin module builds its proxy through RetrofitFactory.
 */
package com.calvono.circum.data.api

interface CirCumApi {

}
