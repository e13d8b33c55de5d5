/*
 * Holds the fully qualified names of seven module application classes as plain strings, so
 * renaming one is not caught at compile time.
 */
package com.calvono.common.base.serivce

object AppConfig {
    val COMPONENT = arrayOf(

        "com.calvono.mine.MineApplication",
        "com.calvono.main.MainApplication",
        "com.calvono.detail.DetailApplication",
        "com.calvono.channel.ChannelApplication",
        "com.calvono.biref.BirefApplication",
        "com.calvono.circum.CircumApplication",
        "com.calvono.search.SearchApplication"
    )
}
