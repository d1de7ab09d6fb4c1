/*
 * Loads business categories, groups them for display, and saves the user's chosen category to the
 * user cache. onViewLoaded must run first, because it stores the user entity whose category id
 * marks the selected item and whose fields are written on click. A category fetch falls back to
 * the cached list on error, runs through the IO scheduler, and lands in BusinessCategoryObserver,
 * which publishes grouped rows to groupBusinessCategory. A click changes the held entity and
 * writes it through updateUserInfoCache; UpdateUserObserver then reports the chosen model through
 * businessCategorySelectedSuccessfully. Both flows turn shouldShowLoading on and off and report
 * failures through shouldShowError.
 */
package app.post.android.setting.business.category

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.user.entity.UserInfoEntity
import app.post.android.user.mapper.UserViewToCacheMapper
import app.post.data.user.UserInteractor
import app.post.data.user.model.BusinessCategoryModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class BusinessCategoryViewModel(
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    val groupBusinessCategory: MutableLiveData<List<BusinessCategoryItemViewModelType>> =
        MutableLiveData()

    val businessCategorySelectedSuccessfully: MutableLiveData<BusinessCategoryModel> =
        MutableLiveData()

    /**
     * Starts as a blank entity until onViewLoaded replaces it; the passed object itself is kept,
     * so click edits also change the caller's instance.
     */
    private var userEntity: UserInfoEntity = UserInfoEntity()

    fun onViewLoaded(userInfoEntity: UserInfoEntity) {
        shouldShowLoading.value = true
        this.userEntity = userInfoEntity

        getBusinessCategory()
    }

    private fun getBusinessCategory() {
        // Any failure of the network call switches to the cached list, so
        // BusinessCategoryObserver.onError is reached only when the cache read also fails.
        userInteractor.getBusinessCategories()
            .onErrorResumeNext { userInteractor.getBusinessCategoriesCache() }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(BusinessCategoryObserver())
            .disposedBy(getDisposable())
    }

    fun onBusinessCategoryTypeItemClick(category: BusinessCategoryModel) {
        shouldShowLoading.value = true
        // The held entity is changed before mapping, so the cache write carries the new name and id.
        userEntity.businessCategory = category.name
        userEntity.businessCategoryId = category.id

        userInteractor.updateUserInfoCache(UserViewToCacheMapper().invoke(userEntity))
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateUserObserver(category))
            .disposedBy(getDisposable())
    }

    inner class BusinessCategoryObserver : DisposableSingleObserver<List<BusinessCategoryModel>>() {
        override fun onSuccess(t: List<BusinessCategoryModel>) {
            shouldShowLoading.value = false

            val list: MutableList<BusinessCategoryItemViewModelType> = mutableListOf()

            // groupBy keeps first-seen order for groups and for items within each group; for
            // example, items in groups A, B, A give rows A then B, with A's two items in their
            // original order.
            t.groupBy { it.group }.forEach { (groupName, item) ->

                item.forEach {
                    // The id match ignores case and sets selected on the model object itself;
                    // models with no match keep whatever flag they arrived with.
                    if (it.id.equals(userEntity.businessCategoryId, true)) {
                        it.selected = true
                    }
                }

                list.add(
                    BusinessCategoryItemGroupViewModelType(
                        groupName,
                        item
                    )
                )
            }

            groupBusinessCategory.value = list
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    inner class UpdateUserObserver(
        private val categoryModel: BusinessCategoryModel
    ) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            businessCategorySelectedSuccessfully.value = categoryModel
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

}
