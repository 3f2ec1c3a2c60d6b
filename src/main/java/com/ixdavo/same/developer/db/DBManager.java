/*
 * Declares an empty class with no fields or methods.
 */
package com.ixdavo.same.developer.db;

public class DBManager {
}
