/*
 * Shows the products the view model fetches for the route in the navigation argument, lets the
 * user pick or drop them, and posts the picked list back when Done is tapped. onCreateView wires
 * the views and adapter, then the LiveData observer, then reads the arguments and starts the
 * fetch. The adapter callback edits productsList, which Done checks for quantities before posting.
 * isBulk, division and contractItem are set just before the fetch starts, and the observer reads
 * them when results arrive to mark the contract product and fill the adapter.
 */
package com.bratedex.titanup.ui.fragments.products

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.data.ItemContract
import com.bratedex.titanup.databinding.FragmentProductsBinding
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.ui.adapters.ProductsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class ProductsFragment : BaseFragment<FragmentProductsBinding, ProductsViewModel>() {

    /**
     * Products picked through the adapter callback; this is the list Done validates and posts
     * back.
     */
    private var productsList = arrayListOf<GT_PRODUCT>()
    private var tempList = arrayListOf<GT_PRODUCT>()
    /**
     * True only when the transport group is "0002"; passed to the adapter together with division.
     */
    private var isBulk = false
    private var division = ""
    /**
     * First item of the input items, or null when items is null; its MATERIAL chooses which
     * fetched product gets contract quantities.
     */
    private var contractItem: ItemContract? = null

    private lateinit var productsAdapter: ProductsAdapter

    override fun requestBind(inflater: LayoutInflater) = FragmentProductsBinding.inflate(inflater)

    override fun requestViewModelClass() = ProductsViewModel::class.java

    /**
     * setupViews must run before setupObservers, since it assigns the lateinit productsAdapter
     * that the observer calls setItems on.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews() {
        with(toolbar) {
            tvTitle.text = getString(R.string.products)
            ivBack.visibility = View.VISIBLE
        }
        with(binding) {

            rvProducts.layoutManager = LinearLayoutManager(context)
            // The adapter reports a product and a flag: true adds it to productsList, false
            // removes its first equal entry.
            productsAdapter = ProductsAdapter { product, isLeftSideActive ->
                if (isLeftSideActive) {
                    // Division "04" allows only a single selected product
                    if (division == "04") {
                        productsList = arrayListOf()
                        productsList.add(product)
                    } else {
                        productsList.add(product)
                    }
                } else {
                    tempList = productsList
                    productsList.removeAt(productsList.indexOf(product))
                    productsList = tempList
                }
            }
            rvProducts.adapter = productsAdapter

            // Done posts only if every picked product has a non-null QUANTITY; with nothing picked
            // the loop never clears the flag, so an empty list is posted.
            tvDone.setOnClickListener {
                var isQuantityProvided = true
                productsList.forEach {
                    if (it.QUANTITY == null) {
                        isQuantityProvided = false
                    }
                }
                if (isQuantityProvided) {
                    postResponse(productsList)
                    findNavController().navigateUp()
                } else {
                    errorDialog(getString(R.string.enter_product_quantity))
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.liveProducts.observe(viewLifecycleOwner) {
            when {
                // Taken only when GT_PRODUCTS is non-null and non-empty; null or empty falls to
                // the else branch.
                it.GT_PRODUCTS?.let { products -> products.size != 0 } == true -> {
                    it.GT_PRODUCTS?.forEach { _product ->
                        if (_product.MATERIAL == contractItem?.MATERIAL) {
                            _product.maxQuantity = contractItem?.QUANTITY
                            _product.remainingQuantity = contractItem?.OPEN_QUANTITY
                        }
                    }

                    binding.rvProducts.visibility = View.VISIBLE
                    binding.tvNoProducts.visibility = View.GONE
                    val filteredProductList = arrayListOf<GT_PRODUCT>()
                    // Keeps products with no freight currency or one equal to CURRENCY; CURRENCY
                    // "EUR" with FREIGHT_CURRENCY "USD" is dropped.
                    it.GT_PRODUCTS?.forEach { product ->
                        if (product.FREIGHT_CURRENCY.isNullOrEmpty() || product.CURRENCY == product.FREIGHT_CURRENCY) {
                            filteredProductList.add(product)
                        }
                    }
                    productsAdapter.setItems(filteredProductList, isBulk, division)

                    // Same test as the filter above, so when every product is dropped the list and
                    // Done are hidden and the empty text shows, though GT_PRODUCTS itself is
                    // non-empty.
                    if (it.GT_PRODUCTS!!.firstOrNull { pro -> pro.FREIGHT_CURRENCY.isNullOrEmpty() || pro.CURRENCY == pro.FREIGHT_CURRENCY } != null) {
                        binding.rvProducts.visibility = View.VISIBLE
                        binding.tvNoProducts.visibility = View.GONE
                        binding.tvDone.visibility = View.VISIBLE
                    } else {
                        binding.rvProducts.visibility = View.GONE
                        binding.tvNoProducts.visibility = View.VISIBLE
                        binding.tvDone.visibility = View.GONE
                    }

                }
                else -> {
                    binding.rvProducts.visibility = View.GONE
                    binding.tvNoProducts.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupArguments() {
        // The loader started here is ended in onComplete below.
        startLoader()
        with(navArgs<ProductsFragmentArgs>().value) {
            isBulk = productsInput.transpGroup == "0002"
            division = productsInput.division.toString()
            contractItem = productsInput.items?.get(0)
            viewModel.getProducts(
                productsInput.shipTo.toString(),
                productsInput.transpGroup.toString(),
                productsInput.division.toString(),
                productsInput.incoterms.toString(),
                productsInput.plant.toString(),
                productsInput.contract.toString()
            ).catchHttpError {
                // Only code 900 switches to the empty state; other codes change no views here.
                when (it.code) {
                    900 -> {
                        binding.rvProducts.visibility = View.GONE
                        binding.tvNoProducts.visibility = View.VISIBLE
                    }
                }
            }.onComplete {
                endLoader()
            }
        }
    }

    /**
     * Hides the back arrow that setupViews made visible on the toolbar.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(toolbar) {
            ivBack.visibility = View.GONE
        }
    }
}
