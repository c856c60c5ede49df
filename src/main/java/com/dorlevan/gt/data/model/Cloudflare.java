/*
 * Lombok data holder: an enabled flag plus AS, ISP and organisation strings.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;

@Data
public class Cloudflare {
    private boolean enabled;
    private String as;
    private String isp;
    private String org;
}
