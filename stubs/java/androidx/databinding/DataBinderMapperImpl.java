/*
 * Stand-in for the root mapper that the data binding compiler generates into an app: it joins
 * the mappers of the app's modules (the user app's mapper brings the engineering, same and base
 * modules with it).
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixdavo.ihome.DataBinderMapperImpl");
        addMapper("com.ixdavo.ihome.build.DataBinderMapperImpl");
        addMapper("com.ixdavo.same.DataBinderMapperImpl");
        addMapper("com.ixdavo.base.DataBinderMapperImpl");
    }
}
