// Stand-in for the mediation SDK.
package com.taurusx.ads.core.api.segment;

public class Segment {

  public static Builder Builder() {
    return new Builder();
  }

  public static class Builder {

    /**
     * The channel is dropped here; the SDK's builder keeps it.
     */
    public Builder setChannel(String channel) {
      return this;
    }

    public Segment build() {
      return new Segment();
    }
  }
}
