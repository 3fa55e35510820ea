/*
 * Maps the two XML resource names to IDs 2131820544 and 2131820545.
 */
package com.bramerel.captions;

public final class R$xml
{

    public static final int network_security_config = 2131820544;
    public static final int provider_paths = 2131820545;

    public R$xml()
    {
    }
}
