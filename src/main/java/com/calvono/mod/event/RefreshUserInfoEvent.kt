/*
 * An empty class: its instances carry no fields, so only the type conveys anything.
 */
package com.calvono.mod.event

class RefreshUserInfoEvent
