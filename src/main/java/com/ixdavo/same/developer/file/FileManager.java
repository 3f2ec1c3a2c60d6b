/*
 * Declares an empty class with no fields or methods.
 */
package com.ixdavo.same.developer.file;

public class FileManager {
}
