// Stand-in for the carousel library's ImageListener. MainActivity declares a field of this type
// and nothing calls it, so it has no members.
package com.synnapps.carouselview;

public interface ImageListener {
}
