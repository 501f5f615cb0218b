/*
 * Shows a placeholder screen with a login link. onAttach reads an optional text resource id from
 * the fragment arguments. onCreateView applies that id, hides the placeholder text and logo in
 * "dc" app mode, and wires the link to open LoginActivity.
 */
package de.brilavia.itf.itfapplication.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.brilavia.itf.itfapplication.databinding.FragmentEmptyScreenLoginBinding
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.login.LoginActivity

class EmptyLoginFragment : BaseFragment() {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { FragmentEmptyScreenLoginBinding.inflate(layoutInflater) }
    private val binding get() = viewBinding

    /**
     * -1 marks "no text given". onCreateView applies the id only when it is positive, so the
     * layout's default text stays otherwise.
     */
    private var emptyScreenTextRes: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.apply {
            // getInt returns 0 when the key is absent. That fails the positive check just like -1,
            // so a missing argument keeps the default text.
            emptyScreenTextRes = getInt("empty_screen_text")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        if (ITFSettings.config?.appMode == "dc") {
            binding.emptyView.emptyScreenText.visibility = View.GONE
            binding.emptyView.logo.visibility = View.GONE
        }

        binding.loginText.setOnClickListener { startLoginActivity() }

        emptyScreenTextRes.takeIf { it > 0 }?.apply {
            binding.emptyView.emptyScreenText.text = getString(emptyScreenTextRes)
        }

        return binding.root
    }

    private fun startLoginActivity() {
        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra("startMainActivity", false)
        }

        activity?.startActivity(intent)
    }

    override fun requestData() {
        // empty
    }

}
