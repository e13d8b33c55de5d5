/*
 * Declares an empty class whose instances hold no data and signal only by type.
 */
package com.calvono.mod.event

class RefreshCollectionEvent
