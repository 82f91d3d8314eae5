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
import oa.a_2
import oa.b
import oa.e0_2
import oa.f0_2
import oa.l0_2
import oa.m0_2
import oa.r_2
import oa.s_2
import oa.u_2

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
        const val packName = "com.jalriren.libx.router"
    }

    /**
     * 检测页面是 Activity 还是 Fragment
     */
    fun getClassType(element: Element): String? {
        // Activity is checked first, so an element that passed both checks would be typed as an
        // Activity.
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

        // This option exists only when kapt runs the processor; without it generation cannot go
        // on.
        return processingEnv.options["kapt.kotlin.generated"]
            ?: throw RuntimeException("获取kotlin 注解文件生成目录失败")
    }


    /**
     * 获取根module 的 名字
     * @param path String 传什么获取注解扫描的包名
     * @return String
     */
    fun getModuleName(path: String? = null): String {
        val modulePath = if (path.isNullOrEmpty()) {
            getKotlinFilePath()
        } else {
            path
        }

        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"modulePath:[$modulePath]"}")
        // The path is matched with Windows backslash separators only, so on a forward-slash path
        // the index is -1 and this throws.
        val index = modulePath.indexOf("\\build\\generated\\")
        if (index < 0) {
            throw RuntimeException("获取 module name 失败")
        }
        val subStr = modulePath.substring(0, index)
        // Example: "D:\proj\my-app\build\generated\source\kaptKotlin\main" gives "my-app", which
        // then becomes "my_app".
        var moduleName = subStr.substring(subStr.lastIndexOf("\\") + 1)
        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"moduleName:[$moduleName]"}")
        // Hyphens and em dashes are swapped for underscores because the name becomes part of a
        // generated class name.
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
        // The module suffix keeps type names from different modules apart, since all of them share
        // one package.
        val typeName = "${ROUTER_TYPE_FILE_NAME}_${getModuleName()}"
        val stringDef = a_2.a(StringDef::class)

        val propertySList: MutableList<f0_2> = mutableListOf()

        list.forEach {
            var paramStr = ""
            it.param.forEach { param ->
                paramStr += "\n参数：${param.param} -> ${param.desc}"
            }
            // Every tag is added to the StringDef, so annotated parameters accept only the
            // generated constants.
            stringDef.a("$typeName.${it.tag}")

            f0_2.a(it.tag, String::class, u_2.CONST).also { p ->
                p.e(it.desc)
                p.e("\n[${it.url}]")
                p.e("\n需要登录?->${it.needLogin}")
                if (paramStr.isNotEmpty()) {
                    p.e("\n跳转需要携带的参数->$paramStr")
                }
                // The constant's value is the tag itself, so the tag has to be a valid Kotlin
                // identifier and be unique within the module.
                p.u("\"${it.tag}\"")
            }.h().also { spec -> propertySList.add(spec) }

        }

        /**
         * 路由映射类
         */
        m0_2.a(typeName).also {
            it.f(b("androidx.annotation", "Keep"))
            it.e(
                a_2.a(mb.d::class)
                    .a("AnnotationTarget.VALUE_PARAMETER")
                    .a("AnnotationTarget.FIELD")
                    .a("AnnotationTarget.FUNCTION")
                    .d()
            )
            it.d(mb.b::class)
            it.e(stringDef.d())
            it.e(
                a_2.a(mb.c_2::class)
                    .a("AnnotationRetention.SOURCE")
                    .d()
            )

            // The constants sit in the companion object, which makes them reachable as
            // TypeName.tag.
            it.k(m0_2.c().i(propertySList).l())

        }.l().also { spec ->
            r_2.a(packName, typeName)
                .a(spec)
                .b()
                .c(File(getKotlinFilePath()))
        }

        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"end------"}")

    }

    /**
     * 初始化路由工具类
     * @param list MutableList<RouterItemBean>
     */
    @Throws(IOException::class)
    fun onInitRouterUtil(list: MutableList<RouterItemBean>) {
        // This must match the name built in onInitRouterType, because the generated util refers to
        // those constants.
        val typeName = "${ROUTER_TYPE_FILE_NAME}_${getModuleName()}"
        oa.d.a().also { body ->
            list.forEach {
                body.d("//描述-> ${it.desc}")
                var paramStr = "arrayOf("
                it.param.forEach { param ->
                    paramStr += "\"${param.param}\","
                    body.d("//参数：${param.param} -> ${param.desc}")
                }

                if (it.param.isNotEmpty())
                    // The trailing comma after the last parameter is dropped, and only when at
                    // least one parameter was added, so an empty list stays "arrayOf(".
                    paramStr = paramStr.removeRange(paramStr.length - 1, paramStr.length)
                paramStr += ")"

                // Example: tag "login", url "/a", needLogin false, no params, "ACTIVITY" gives
                // routerMap.put(T.login,RouterBean(T.login,"/a",false,arrayOf(),RouterClassType.ACTIVITY)),
                // where T is the type name.
                val str =
                    "routerMap.put($typeName.${it.tag},RouterBean(\n" +
                        "$typeName.${it.tag},\"${it.url}\",${it.needLogin},$paramStr," +
                        "%T.${it.classType}))"
                body.d(
                    str, RouterClassType::class
                )
            }
        }.j().also { body ->
            val routerMapName = "routerMap"
            val rm = f0_2.b(
                routerMapName,
                e0_2.a(
                    b("android.util", "ArrayMap"), l0_2.l,
                    b(packName, "RouterBean")
                )
            ).also {
                it.e("存储跳转页面属性的map")
                it.u("ArrayMap<String, RouterBean>()")
                it.g(u_2.PRIVATE)
            }.h()

            val initRouterMapFun = s_2.a("initRouterMap").also {
                it.g("初始化map")
                it.d(xb.c_2::class)
                it.f(body)
            }.l()

            val getRouterMapFun = s_2.a("getRouterMap").also {
                it.g("获取RouterMap")
            }.B(
                e0_2.a(
                    b("android.util", "ArrayMap"),
                    l0_2.l,
                    b(packName, "RouterBean")
                )
            )
                .j("if ($routerMapName.isEmpty()) {")
                .j("initRouterMap()")
                .j("}")
                .j("return $routerMapName").l()

            val getBeanToTagFun = s_2.a("getBeanToTag").also {
                it.g("通过Tag 获取 getBeanToTag")
            }.B(
                b(packName, "RouterBean").d(true)
            )
                .h("tag", l0_2.a(String::class).d(true))
                .k("if (tag.isNullOrEmpty())")
                .j("return null")
                .m()
                .j("return getRouterMap().get(tag)")
                .l()

            val getBeanToUrlFun = s_2.a("getBeanToUrl").also {
                it.g("通过页面 的url  获取 RouterBean")
            }.B(
                l0_2.a(RouterBean::class).d(true)
            )
                .h("url", l0_2.a(String::class).d(true))
                .j("if (url.isNullOrEmpty()) return null")
                .k("getRouterMap().values.forEach")
                .k("if (it.url == url)")
                .j("return it")
                .m()
                .m()
                .j("return null")
                .l()

            val utilName = "${ROUTER_UTIL_FILE_NAME}_${getModuleName()}"
            m0_2.d(utilName).also {
                it.h("Router 路径获取")
                it.f(b("androidx.annotation", "Keep"))
                it.j(rm)
                it.g(getRouterMapFun)
                it.g(getBeanToTagFun)
                it.g(getBeanToUrlFun)
                it.g(initRouterMapFun)
            }.l().also { spec ->
                r_2.a(packName, utilName)
                    .a(spec)
                    .b()
                    .c(File(getKotlinFilePath()))

            }
        }
        messager.printMessage(Diagnostic.Kind.NOTE, "router----${"end------"}")
    }

    /**
     * 检测 class element 是 activity
     */
    fun validateActivity(element: Element): Boolean {
        // Anything that is not a type element, such as a method or field, yields false.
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
                // A NOTE only, so the class is silently left out of routing instead of failing the
                // build.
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
                // A NOTE only, so the class is silently left out of routing instead of failing the
                // build.
                messager.printMessage(Diagnostic.Kind.NOTE, "Fragment不可以是抽象类", element)
                return false
            }
            return true
        } ?: false
    }
}
