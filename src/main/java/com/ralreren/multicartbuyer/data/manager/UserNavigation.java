/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.ralreren.multicartbuyer.data.manager;

public class UserNavigation {
}
