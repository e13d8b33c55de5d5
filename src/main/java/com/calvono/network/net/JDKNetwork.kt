package com.calvono.network.net

import com.calvono.network.ApiFactory

/** `JDKNetwork.createApi(Api::class.java)`: the services of [ApiFactory]. */
typealias JDKNetwork = ApiFactory
