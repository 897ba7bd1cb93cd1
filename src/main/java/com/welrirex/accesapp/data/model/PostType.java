package com.welrirex.accesapp.data.model;

/**
 * Type of a Post. No member of it is read anywhere, so it maps no key.
 */
public class PostType {
}
