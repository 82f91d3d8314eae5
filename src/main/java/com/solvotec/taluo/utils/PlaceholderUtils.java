package com.solvotec.taluo.utils;

/**
 * Declares no members.
 */
public abstract class PlaceholderUtils {
}
