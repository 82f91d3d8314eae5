/*
 * Resolves a database directory and creates it if needed, using external storage when it is
 * mounted and the app cache directory otherwise; it can also create empty files in that directory.
 * getDatabaseDir works out the directory on its first call and keeps it in static state, and
 * callers pass that directory to ensureFile as the base.
 */
package app.database;

import android.content.Context;
import android.os.Environment;

import java.io.File;

 abstract   class DatabaseFiles {


    private static final String SEPARATOR = File.separator;

    private static  Context  appContext   ;

    /**
     * Set by the first getDatabaseDir call; later calls return this cached value and ignore their
     * context argument.
     */
    private static File  databaseDir = null ;


    public static File getDatabaseDir(Context context){
        if(databaseDir == null ){
            appContext = context.getApplicationContext();
            // appContext is assigned first because folderName chooses the folder name based on
            // whether appContext is set.
            databaseDir   =  resolveStorageDir(appContext  ,  folderName()+SEPARATOR+"database" ) ;
        }
        return   databaseDir ;
    }


    private static File resolveStorageDir(Context context ,   String path  ){
        File file = null ;
        if(!   android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
        {

            file  =  new File(context.getCacheDir(), path ) ;
        }
        else
        {
            file  = new File(  Environment.getExternalStorageDirectory() ,  path ) ;
        }
        if (!file.exists())
        {  // 判断是否存在
            file.mkdirs();
        }
        return   file ;
    }


    public  static File ensureFile(File base  , String path){
        File file =   new File(base  , path ) ;
        try{
            if(!   file.exists()){
                file.createNewFile();
            }
        }catch (Exception e){
            // On failure the exception is only printed, and the File is returned whether or not it
            // exists.
            e.printStackTrace();
        }
        return   file ;
    }

    private static String  folderName(){
        return   appContext != null ?    "acmecorp" :     "acmecorp_oneclick" ;
    }




}
