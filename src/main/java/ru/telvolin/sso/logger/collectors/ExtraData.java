/*
 * Mutable holder of device and network attributes that collectors fill in place: a caller creates
 * an empty instance, passes it through the collectors, then reads the fields. Every field is
 * nullable and starts as null under the no-argument constructor, meaning not yet collected.
 * Equality and hashing cover all five fields with null-aware comparisons, in data-class style.
 */
package ru.telvolin.sso.logger.collectors;


import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.StringBuilders;

public final class ExtraData {
    /**
     * Boxed Boolean, so null can stand for unknown separately from true and false.
     */
    public Boolean vpn;
    public String networkType;
    public String os;
    public String model;
    public String brand;

    public ExtraData(Boolean vpn, String networkType, String os, String model, String brand) {
        this.vpn = vpn;
        this.networkType = networkType;
        this.os = os;
        this.model = model;
        this.brand = brand;
    }

    public ExtraData() {
        // Chains through the int constructor to the full one, so all five fields end up null.
        this(0);
    }

    public ExtraData(int i) {
        this(null, null, null, null, null);
    }

    public Boolean getVpn() {
        return this.vpn;
    }

    public void setVpn(Boolean bool) {
        this.vpn = bool;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public void setNetworkType(String str) {
        this.networkType = str;
    }

    public String getOs() {
        return this.os;
    }

    public void setOs(String str) {
        this.os = str;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    @Override
    public String toString() {
        // Produces text such as ExtraData(vpn=true, networkType=X, os=Android 14, model=M,
        // brand=B), with unset fields printed as "null".
        StringBuilder sb = StringBuilders.createBuilder("ExtraData(vpn=");
        sb.append(this.vpn);
        sb.append(", networkType=");
        sb.append(this.networkType);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", brand=");
        return sb.append(this.brand).append(')').toString();
    }

    @Override
    public int hashCode() {
        Boolean bool = this.vpn;
        int i = 0;
        // A null field contributes 0 to the same multiply-by-31 scheme, so an instance with every
        // field null hashes to 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.networkType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.os;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.model;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.brand;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraData)) {
            return false;
        }
        ExtraData extraData = (ExtraData) obj;
        // areEqual treats two nulls as equal, so two freshly created empty instances compare
        // equal.
        if (!Intrinsics.areEqual(this.vpn, extraData.vpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkType, extraData.networkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, extraData.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, extraData.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, extraData.brand)) {
            return false;
        }
        return true;
    }
}
