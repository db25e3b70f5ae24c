/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.ralreren.multicartbuyer.ui.featured;

public final /* synthetic */ class FeaturedProductListFragment$$ExternalSyntheticApiModelOutline0 {
}
