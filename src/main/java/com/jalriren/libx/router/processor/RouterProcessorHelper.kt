/*
 * Generates Kotlin source for a module's routes during annotation processing, using KotlinPoet and
 * the kapt output directory. getModuleName derives a module suffix from that directory's path, and
 * both generator methods append it to the names of the files they write, giving each module its
 * own RouterType_<module> and RouterUtil_<module> types. onInitRouterType emits an annotation
 * class whose companion holds one String constant per RouterItemBean tag, with StringDef limited
 * to those constants. onInitRouterUtil emits an object whose lazily filled ArrayMap refers to
 * those constants, so both should be run on the same list. getClassType, through validateActivity
 * and validateFragment, picks the classType name that the RouterUtil code places after
 * RouterClassType.
 */
package com.jalriren.libx.router.processor

import androidx.annotation.StringDef
import com.jalriren.libx.router.RouterBean
import com.jalriren.libx.router.RouterClassType
import java.io.File
import java.io.IOException
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.lang.model.element.Element
import javax.lang.model.element.Modifier
import javax.lang.model.element.TypeElement
import javax.tools.Diagnostic
import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.STRING
import com.squareup.kotlinpoet.TypeSpec
import com.squareup.kotlinpoet.asTypeName

internal class RouterProcessorHelper(
    val processingEnv: ProcessingEnvironment,
    val messager: Messager,
    val filer: Filer
) {

    companion object {

        /**
         * 生成的默认类名
         */
        const val ROUTER_TYPE_FILE_NAME = "RouterType"
        const val ROUTER_UTIL_FILE_NAME = "RouterUtil"
        /**
         * Package of every generated file, and the package used for the RouterBean class name in
         * generated code.
         */
        const val packName = "com.jalriren.libx.router"
    }

    /**
     * 检测页面是 Activity 还是 Fragment
     */
    fun getClassType(element: Element): String? {
        // Activity is tested first; a non-type element, an abstract subclass or a type that
        // matches neither base class yields null.
        return when {
            validateActivity(element) -> "ACTIVITY"
            validateFragment(element) -> "FRAGMENT"
            else -> null
        }
    }

    /**
     * 获取 Kotlin 生成的目录
     */
    fun getKotlinFilePath(): String {

        // kapt supplies this option; without it processing stops with a RuntimeException, and both
        // generators write under this directory.
        return processingEnv.options["kapt.kotlin.generated"]
            ?: throw RuntimeException("获取kotlin 注解文件生成目录失败")
    }


    /**
     * 获取根module 的 名字
     * @param path String 传什么获取注解扫描的包名
     * @return String
     */
    fun getModuleName(path: String? = null): String {
        // A null or empty argument falls back to the kapt output directory.
        val modulePath = if (path.isNullOrEmpty()) {
            getKotlinFilePath()
        } else {
            path
        }

        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"modulePath:[$modulePath]"}")
        // Backslashes are read as forward slashes, so Windows and Unix-style paths are matched
        // alike.
        val index = modulePath.replace('\\', '/').indexOf("/build/generated/")
        // A path without a /build/generated/ segment cannot yield a module name, so processing
        // fails.
        if (index < 0) {
            throw RuntimeException("获取 module name 失败")
        }
        // The slashes are replaced again so that the cut matches the index. For
        // /work/my-lib/build/generated/source/kaptKotlin/main, subStr is /work/my-lib and
        // moduleName is my-lib, which becomes my_lib below.
        val subStr = modulePath.replace('\\', '/').substring(0, index)
        var moduleName = subStr.substring(subStr.lastIndexOf("/") + 1)
        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"moduleName:[$moduleName]"}")
        // Hyphens and em dashes become underscores so the name can form part of an identifier such
        // as RouterType_my_lib.
        moduleName = moduleName.replace("-", "_")
        moduleName = moduleName.replace("—", "_")
        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"moduleNameReal:[$moduleName]"}")
        return moduleName
    }

    /**
     * 初始化路由映射
     * @param list MutableList<RouterItemBean>
     */
    @Throws(IOException::class)
    fun onInitRouterType(list: MutableList<RouterItemBean>) {
        // Must equal the name built in onInitRouterUtil, because the generated RouterUtil code
        // refers to RouterType_<module>.<tag>.
        val typeName = "${ROUTER_TYPE_FILE_NAME}_${getModuleName()}"
        val stringDef = AnnotationSpec.builder(StringDef::class)

        val propertySList: MutableList<PropertySpec> = mutableListOf()

        // Each item adds one StringDef member and one const property, so duplicate tags would give
        // two properties with the same name.
        list.forEach {
            // Collects one KDoc line per parameter; it stays empty when there are none, which
            // skips the parameter note below.
            var paramStr = ""
            it.param.forEach { param ->
                paramStr += "\n参数：${param.param} -> ${param.desc}"
            }
            // Members are qualified with the generated type name, e.g. RouterType_app.HOME,
            // because the StringDef sits on that same annotation class.
            stringDef.addMember("$typeName.${it.tag}")

            PropertySpec.builder(it.tag, String::class, KModifier.CONST).also { p ->
                p.addKdoc(it.desc)
                p.addKdoc("\n[${it.url}]")
                p.addKdoc("\n需要登录?->${it.needLogin}")
                if (paramStr.isNotEmpty()) {
                    p.addKdoc("\n跳转需要携带的参数->$paramStr")
                }
                // The tag serves as the property name and, quoted, as its value, e.g. const val
                // HOME = "HOME", so it must be a valid identifier.
                p.initializer("\"${it.tag}\"")
            }.build().also { spec -> propertySList.add(spec) }

        }

        /**
         * 路由映射类
         */
        TypeSpec.annotationBuilder(typeName).also {
            it.addAnnotation(ClassName("androidx.annotation", "Keep"))
            // The targets let the annotation mark parameters, fields and functions whose String
            // values must be one of the tag constants, and SOURCE retention keeps it out of
            // compiled classes.
            it.addAnnotation(
                AnnotationSpec.builder(Target::class)
                    .addMember("AnnotationTarget.VALUE_PARAMETER")
                    .addMember("AnnotationTarget.FIELD")
                    .addMember("AnnotationTarget.FUNCTION")
                    .build()
            )
            it.addAnnotation(MustBeDocumented::class)
            it.addAnnotation(stringDef.build())
            it.addAnnotation(
                AnnotationSpec.builder(Retention::class)
                    .addMember("AnnotationRetention.SOURCE")
                    .build()
            )

            // The constants sit in a companion object so they can be referenced as
            // RouterType_<module>.<tag>.
            it.addType(TypeSpec.companionObjectBuilder().addProperties(propertySList).build())

        }.build().also { spec ->
            FileSpec.builder(packName, typeName)
                .addType(spec)
                .build()
                .writeTo(File(getKotlinFilePath()))
        }

        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"end------"}")

    }

    /**
     * 初始化路由工具类
     * @param list MutableList<RouterItemBean>
     */
    @Throws(IOException::class)
    fun onInitRouterUtil(list: MutableList<RouterItemBean>) {
        // Same name as in onInitRouterType; the map keys below are that type's constants.
        val typeName = "${ROUTER_TYPE_FILE_NAME}_${getModuleName()}"
        // Builds the body of initRouterMap: for each item, comment lines for its description and
        // each parameter, then one put into routerMap.
        CodeBlock.builder().also { body ->
            list.forEach {
                body.addStatement("//描述-> ${it.desc}")
                // With parameters a and b this grows to arrayOf("a","b", and the trailing comma is
                // removed below. With no parameters it stays arrayOf( and becomes arrayOf().
                var paramStr = "arrayOf("
                it.param.forEach { param ->
                    paramStr += "\"${param.param}\","
                    body.addStatement("//参数：${param.param} -> ${param.desc}")
                }

                if (it.param.isNotEmpty())
                    paramStr = paramStr.removeRange(paramStr.length - 1, paramStr.length)
                paramStr += ")"

                // addStatement fills %T with RouterClassType, so classType is read as one of its
                // members, e.g. RouterClassType.ACTIVITY; the tag constant is both the key and the
                // first RouterBean argument.
                val str =
                    "routerMap.put($typeName.${it.tag},RouterBean(\n" +
                        "$typeName.${it.tag},\"${it.url}\",${it.needLogin},$paramStr," +
                        "%T.${it.classType}))"
                body.addStatement(
                    str, RouterClassType::class
                )
            }
        }.build().also { body ->
            val routerMapName = "routerMap"
            // The map starts empty, and only initRouterMap fills it.
            val rm = PropertySpec.builder(
                routerMapName,
                ClassName("android.util", "ArrayMap").parameterizedBy(
                    STRING,
                    ClassName(packName, "RouterBean")
                )
            ).also {
                it.addKdoc("存储跳转页面属性的map")
                it.initializer("ArrayMap<String, RouterBean>()")
                it.addModifiers(KModifier.PRIVATE)
            }.build()

            val initRouterMapFun = FunSpec.builder("initRouterMap").also {
                it.addKdoc("初始化map")
                // Synchronized makes concurrent callers of the generated initRouterMap run it one
                // at a time.
                it.addAnnotation(Synchronized::class)
                it.addCode(body)
            }.build()

            // The map is filled on first use by checking whether it is empty; with an empty route
            // list it stays empty, and initRouterMap runs on every call.
            val getRouterMapFun = FunSpec.builder("getRouterMap").also {
                it.addKdoc("获取RouterMap")
            }.returns(
                ClassName("android.util", "ArrayMap").parameterizedBy(
                    STRING,
                    ClassName(packName, "RouterBean")
                )
            )
                .addStatement("if ($routerMapName.isEmpty()) {")
                .addStatement("initRouterMap()")
                .addStatement("}")
                .addStatement("return $routerMapName").build()

            // A null or empty tag returns null; any other tag is a direct key lookup in the lazily
            // filled map.
            val getBeanToTagFun = FunSpec.builder("getBeanToTag").also {
                it.addKdoc("通过Tag 获取 getBeanToTag")
            }.returns(
                ClassName(packName, "RouterBean").copy(nullable = true)
            )
                .addParameter("tag", String::class.asTypeName().copy(nullable = true))
                .beginControlFlow("if (tag.isNullOrEmpty())")
                .addStatement("return null")
                .endControlFlow()
                .addStatement("return getRouterMap().get(tag)")
                .build()

            // Scans every value and returns the first whose url matches, so the cost grows with
            // the number of routes, and repeated urls resolve by the map's iteration order.
            val getBeanToUrlFun = FunSpec.builder("getBeanToUrl").also {
                it.addKdoc("通过页面 的url  获取 RouterBean")
            }.returns(
                RouterBean::class.asTypeName().copy(nullable = true)
            )
                .addParameter("url", String::class.asTypeName().copy(nullable = true))
                .addStatement("if (url.isNullOrEmpty()) return null")
                .beginControlFlow("getRouterMap().values.forEach")
                .beginControlFlow("if (it.url == url)")
                .addStatement("return it")
                .endControlFlow()
                .endControlFlow()
                .addStatement("return null")
                .build()

            // The object name uses the same module suffix, e.g. RouterUtil_my_lib.
            val utilName = "${ROUTER_UTIL_FILE_NAME}_${getModuleName()}"
            TypeSpec.objectBuilder(utilName).also {
                it.addKdoc("Router 路径获取")
                it.addAnnotation(ClassName("androidx.annotation", "Keep"))
                it.addProperty(rm)
                it.addFunction(getRouterMapFun)
                it.addFunction(getBeanToTagFun)
                it.addFunction(getBeanToUrlFun)
                it.addFunction(initRouterMapFun)
            }.build().also { spec ->
                FileSpec.builder(packName, utilName)
                    .addType(spec)
                    .build()
                    .writeTo(File(getKotlinFilePath()))

            }
        }
        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"end------"}")
    }

    /**
     * 检测 class element 是 activity
     */
    fun validateActivity(element: Element): Boolean {
        // The safe cast gives null for a non-type element, which the elvis turns into false; the
        // returns inside run exit validateActivity itself.
        return (element as? TypeElement)?.run {
            //仅 Activity 实现
            if (!processingEnv.typeUtils.isSubtype(
                    element.asType(),
                    processingEnv.elementUtils
                        .getTypeElement("android.app.Activity").asType()
                )
            ) {
                return false
            }
            // 检查抽象修饰符
            if (this.modifiers.contains(Modifier.ABSTRACT)) {
                // An abstract Activity gets only a NOTE and false, so getClassType goes on to the
                // Fragment test and then to null.
                messager.printMessage(Diagnostic.Kind.NOTE, "Activity不可以是抽象类", element)
                return false
            }
            return true
        } ?: false
    }

    /**
     * 检测 class element 是 fragment
     */
    fun validateFragment(element: Element): Boolean {
        // Same test as validateActivity, checked against androidx.fragment.app.Fragment.
        return (element as? TypeElement)?.run {
            //仅 Fragment 实现
            if (!processingEnv.typeUtils.isSubtype(
                    element.asType(),
                    processingEnv.elementUtils
                        .getTypeElement("androidx.fragment.app.Fragment").asType()
                )
            ) {
                return false
            }
            // 检查抽象修饰符
            if (this.modifiers.contains(Modifier.ABSTRACT)) {
                messager.printMessage(Diagnostic.Kind.NOTE, "Fragment不可以是抽象类", element)
                return false
            }
            return true
        } ?: false
    }
}
