/*
 * Two string keys that choose a list or grid layout for the catalog.
 */
package com.belviria.kit

object CATALOG_VIEW_TYPE {
    const val TYPE_LIST = "TYPE_LIST"

    const val TYPE_GRID = "TYPE_GRID"
}
