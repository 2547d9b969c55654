/*
 * Handles the outcome of one seamless login request for a single account. Each error is logged
 * when a logger exists, published as an event, and then sorted. A missing id token removes the
 * stored account and asks the view to add it again. A consent error with a referer opens the login
 * form. Any other error shows the error and marks the row removable. Success disables the add
 * button and hands the validated result to the presenter to save the account.
 */
package ru.telvolin.sso.view.bottomdialog.mvp;


import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.HttpException;
import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.ShowConsentFormException;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.EventSeamlessLoginError;
import ru.telvolin.sso.metrica.SSOEventListener;

public final class SeamlessLoginCallback implements ru.telvolin.sso.network.AuthCallback {
		public final LoginDialogPresenter presenter;

		public SeamlessLoginCallback(LoginDialogPresenter presenter, SSOAccount account) {
			this.presenter = presenter;
			this.account = account;
		}

		public final SSOAccount account;

		@Override
		public final void onAuthError(Exception e) {
			Intrinsics.checkNotNullParameter(e, "e");
			SSOLogger logger = SSOServiceLocator.getLogger();
			if (logger != null) {
				logger.log(new SSOLog.Error("seamless login error", SSOLogCategory.SEAMLESS, e));
			}
			SSOEventListener listener = SSOServiceLocator.getEventPublisher();
			String message = new StringBuilder("seamless login error: ").append(e.getMessage()).toString();
			boolean isHttpError = e instanceof HttpException;
			// Referer and headers are read only from an HttpException; for any other error the
			// event gets null for both.
			HttpException refererSource = isHttpError ? (HttpException) e : null;
			String referer = refererSource != null ? refererSource.getReferer() : null;
			HttpException headersSource = isHttpError ? (HttpException) e : null;
			String headers = headersSource != null ? headersSource.getHeaders() : null;
			String state = LoginDialogPresenter.getSettings(presenter).getState();
			listener.onNewEvent(new EventSeamlessLoginError(message, referer, state, headers));
			if (e instanceof IdTokenNotFoundException) {
				LoginDialogPresenter.removeAccount(presenter, account);
				LoginDialogView view = LoginDialogPresenter.getView(presenter);
				if (view != null) {
					view.addAccount(account.getMsisdn());
				}
			} else {
				if (e instanceof ShowConsentFormException) {
					// The consent exception is read as an HttpException to get its referer.
					// Without a referer it falls through to the generic error path.
					HttpException consentError = (ShowConsentFormException) e;
					if (consentError.getReferer() != null) {
						LoginDialogView view = LoginDialogPresenter.getView(presenter);
						if (view != null) {
							view.showLoginForm(consentError.getReferer());
						}
						// Returns early, so the row selection is left unchanged.
						return;
					}
				}
				LoginDialogView view = LoginDialogPresenter.getView(presenter);
				if (view != null) {
					view.setError(e);
				}
				// Mask 6 forces checked to false and keeps removable true, so the row is unchecked
				// and offered for removal.
				LoginDialogPresenter.updateSelection$default(presenter, account, false, true, 6);
			}
		}

		@Override
		public final void onSuccess(ValidatorResult.Success result) {
			Intrinsics.checkNotNullParameter(result, "result");
			LoginDialogView view = LoginDialogPresenter.getView(presenter);
			if (view != null) {
				view.disableAddButton();
			}
			LoginDialogPresenter current = presenter;
			LoginDialogPresenter.saveAccount(current, result, LoginDialogPresenter.getTokenRepository(current));
		}

		@Override
		public final void onTimeout() {
			// Timeouts are ignored: no log, event or view update.
			return;
		}
	}
