/*
 * Integer group and item-type constants, exposed to Java through the HomeBeanKt class name.
 */
@file:JvmName("HomeBeanKt")

package com.calvono.routercenter.home

//Banner
const val groupBanner = 0

//标题与grid
const val groupGrid = 1

//new
const val groupNew = 4

const val groupLike = 3

const val BOTTOM_LOADING = 1001
const val groupLocalTitle = 1000
