/*
 * Holds the current login account and device in static fields with plain setters and getters. Each
 * getter returns null until its setter has run.
 */
package app.registry;

public final class AccountProvider {
  public static final AccountProvider INSTANCE = new AccountProvider();
  
  private static LoginChecker account;
  
  private static Device device;
  
  public static final LoginChecker getAccount() {
    return account;
  }
  
  public static final Device getDevice() {
    return device;
  }
  
  public static final void setAccount(LoginChecker newAccount) {
    account = newAccount;
  }
  
  public static final void setDevice(Device newDevice) {
    device = newDevice;
  }
  
  private AccountProvider() {}
}
