package com.cyrilix.hmasnet.interfaces;

/**
 * A file row's download tap: the base URL and the file name.
 */
public interface OnClickDownload {

    void mOnClickDownload(String url, String fileName);
}
