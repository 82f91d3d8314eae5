package app.ids;

 public abstract  class ViewIds {


    public static final int  firstId;

    static {
        firstId = R.id.dm;
    }

    public static final int  secondId;

    static {
        secondId = R.id.dn;
    }

    public static final int  thirdId;

    static {
        thirdId = R.id.f0do;
    }
}
