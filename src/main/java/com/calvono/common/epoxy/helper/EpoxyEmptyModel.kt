/*
 * Shows the empty layout as a row and binds no data.
 */
package com.calvono.common.epoxy.helper

import com.calvono.common.R

class EpoxyEmptyModel : KotlinModel(R.layout.epoxy_empty_item) {
    override fun bind() {

    }
}
