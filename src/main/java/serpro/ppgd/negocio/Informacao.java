/*
 * A field holding one value, which tells its observers each time the value changes.
 */
package serpro.ppgd.negocio;

import java.util.ArrayList;

public class Informacao<T> {
	private T conteudo;
	
	private ArrayList<Observador> observadores = new ArrayList<Observador>();
	
	
	/**
	 * Passa a avisar o observador das mudancas de conteudo.
	 */
	public void addObservador(Observador observador) {
		observadores.add(observador);
	}
	
	
	/**
	 * Altera o conteudo e notifica os observadores com o valor antigo e o novo.
	 */
	public void setConteudo(T novoConteudo) {
		T conteudoAntigo = conteudo;
		conteudo = novoConteudo;
		
		for (Observador observador : observadores) {
			observador.notifica(this, "conteudo", conteudoAntigo, novoConteudo);
		}
	}
	
	
	/**
	 * Obtem o conteudo como texto simples, vazio quando nao ha conteudo.
	 */
	public String naoFormatado() {
		return (conteudo == null) ? "" : conteudo.toString();
	}

}
