/*
 * Package-private class with no fields or methods.
 */
package com.jalrirex.adapter;

class VideoListAdapterTag {
}
