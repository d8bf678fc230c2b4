package com.cyrilix.hmasnet.models.ViewPrescrPOJO;

import java.util.List;

/**
 * Reply of report_download: the files' base URL and the file list.
 */
public class ViewPresModel {

    private String docUrl;
    private List<Datum> data;

    public String getDocUrl() {
        return docUrl;
    }

    public List<Datum> getData() {
        return data;
    }
}
