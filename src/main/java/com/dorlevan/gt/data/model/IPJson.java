package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * The caller's IP lookup. A fresh instance reports no success and holds nulls.
 */
@Data
public class IPJson {
    private boolean success;
    private String countryCode;
    private String ip;
    private String org;
    private String as;
    private String isp;
}
