/*
 * Adds nothing to FileProvider; it only supplies its own provider class.
 */
package com.pelrivex.mortgage;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
