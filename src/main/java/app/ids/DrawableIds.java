package app.ids;

 public abstract class DrawableIds {


    public  static  final int firstDrawableId ;
    static {
        firstDrawableId  = 2131492922;
    }

    public  static  final int secondDrawableId ;
    static {
        secondDrawableId  = 2131492923;
    }


    public  static  final int thirdDrawableId ;
    static {
        thirdDrawableId  = 2131493512;
    }

}
