package desk.auth;

import android.content.Context;

import auth.AuthenticationHelper;
import dagger.internal.Preconditions;

/**
 * The component AuthManager.init builds: it hands out the Context and AuthenticationHelper of
 * the AuthConfig it was built with.
 */
public final class DaggerAuthComponent implements AuthProvider {
  private final AuthConfig authConfig;

  private DaggerAuthComponent(Builder builder) {
    this.authConfig = builder.authConfig;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    return authConfig.getContext();
  }

  @Override
  public AuthenticationHelper getAuthenticationHelper() {
    return authConfig.getAuthenticationHelper();
  }

  public static final class Builder {
    private AuthConfig authConfig;

    private Builder() {
    }

    public Builder authConfig(AuthConfig authConfig) {
      this.authConfig = Preconditions.checkNotNull(authConfig);
      return this;
    }

    public AuthProvider build() {
      if (authConfig == null) {
        throw new IllegalStateException(AuthConfig.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }
  }
}
