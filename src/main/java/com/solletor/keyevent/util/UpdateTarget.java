/*
 * Empty marker type; ContentsUpdateHandler casts its target through it to XCUpdateContents.
 */
package com.solletor.keyevent.util;

public interface UpdateTarget {}
